package app.coroutines

import input.InputState
import kotlinx.coroutines.CoroutineScope

// Builds a coroutine block that passes the given state to the holder's function.
fun SuspendFunctionHolder.invoke(state: InputState): suspend CoroutineScope.() -> Any? = {
    function.invoke(state)
}
