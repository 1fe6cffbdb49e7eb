/*
 * Stand-in for Compose UI's TextInputServiceAndroid under the short names the app's merged classes
 * use (textinput.*; the Android text-input service is not in the served desktop artifacts): the
 * commands asked of the keyboard (start/stop input, show/hide keyboard) are queued in commands and
 * run together by a posted task (pendingCommandsTask), through inputBridge: the view, its input
 * method manager (made on first use) and its keyboard controller.
 */
package textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat

/** What may be asked of the keyboard; the order is the one the command loop reads by ordinal. */
enum class InputCommand { StartInput, StopInput, ShowKeyboard, HideKeyboard }

/** A growable array of commands read by index (content, size). */
class CommandVector {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size: Int = 0

    fun add(item: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }

    fun clear() {
        for (i in 0 until size) content[i] = null
        size = 0
    }
}

/** The view and the Android services the commands go to. */
class InputBridge(@JvmField val view: View) {
    @JvmField val inputMethodManager: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    @JvmField val keyboardController = SoftwareKeyboardControllerCompat(view)
}

class InputServiceHost(view: View) {
    @JvmField var pendingCommandsTask: Runnable? = null
    @JvmField val commands = CommandVector()
    @JvmField val inputBridge = InputBridge(view)

    /** Queues a command; the task given runs the queue and is posted only once per batch. */
    fun sendCommand(command: InputCommand, task: Runnable) {
        commands.add(command)
        if (pendingCommandsTask == null) {
            pendingCommandsTask = task
            inputBridge.view.post(task)
        }
    }
}
