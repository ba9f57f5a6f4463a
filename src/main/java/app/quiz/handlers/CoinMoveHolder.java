package app.quiz.handlers;

/** Holds the coin runnable (CoinMoveRunnable) for RemoveViewListener. */
public final class CoinMoveHolder {
    public final CoinMoveRunnable runnable;

    public CoinMoveHolder(CoinMoveRunnable runnable) {
        this.runnable = runnable;
    }
}
