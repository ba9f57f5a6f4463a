/*
 * Checks that the coroutine block built from a SuspendFunctionHolder and a state, run to
 * completion with runBlocking, yields what the held function returns for that same state.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;

import input.InputState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class SdkPartsCoroutineTest {
    @Test
    public void invokedBlockReturnsWhatTheFunctionReturnsForTheState() throws Exception {
        InputState state = new InputState();
        SuspendFunctionHolder holder = new SuspendFunctionHolder((given, continuation) -> given == state ? "result" : null);
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, BlockInvokeContinuationKt.invoke(holder, state));
        assertEquals("result", result);
    }
}
