package app.coroutines

import input.InputState

// Holds a suspend function of the input state; BlockInvokeContinuation.kt builds its coroutine block.
class SuspendFunctionHolder(val function: suspend (InputState) -> Any?)
