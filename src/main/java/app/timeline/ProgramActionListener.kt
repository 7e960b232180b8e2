package app.timeline

import com.ixbelio.android.dorlevik.model.Task

/**
 * ProgramController passes this to each card model it builds. The task callbacks carry the tapped
 * task.
 */
interface ProgramActionListener {

    fun onStartProgram()
    fun onDismiss()
    fun onSkip()
    fun onViewAll()
    fun onRetry()

    fun onTaskOpened(task: Task)
    fun onTaskCompleted(task: Task)
}
