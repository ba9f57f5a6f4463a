/*
 * Implements t3.b_2 with no members, and the constructor ignores its kind argument.
 */
package app.quiz.handlers;

public final class PlaceholderCallback implements t3.b_2 {
    public PlaceholderCallback(int kind) {
    }
}
