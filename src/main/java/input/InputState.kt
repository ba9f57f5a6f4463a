package input

// The state handed to a suspend function holder.
class InputState
