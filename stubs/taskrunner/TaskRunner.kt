/*
 * Stand-in for OkHttp's task runner (okhttp3.internal.concurrent: Task, TaskQueue, TaskRunner, whose
 * members OkHttp 4.12 keeps internal; the app names them taskrunner.* and drives the run loop
 * itself): queues of named tasks, each run on the backend's executor when due, a task's runOnce
 * answering the delay in nanoseconds before it runs again or -1 for done. nextTask (called with the
 * runner's lock held) waits for the earliest due task and takes it; runTask runs it and puts it
 * back on its queue if it asks to run again.
 */
package taskrunner

import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Logger

abstract class Task(@JvmField val name: String, @JvmField val cancelable: Boolean = true) {
    /** The queue this task belongs to, set when it is first scheduled. */
    @JvmField
    var queue: TaskQueue? = null

    @JvmField
    var nextExecuteNanoTime: Long = -1L

    /** Runs the task once; answers the nanoseconds until the next run, or -1 when it is done. */
    abstract fun runOnce(): Long

    override fun toString(): String = name
}

class TaskQueue(@JvmField val taskRunner: TaskRunner, @JvmField val name: String) {
    @JvmField
    var shutdown: Boolean = false

    @JvmField
    var activeTask: Task? = null

    /** Scheduled tasks, in the order they are due. */
    @JvmField
    val futureTasks: MutableList<Task> = ArrayList()

    /** Schedules the task to run after delayNanos; a task already scheduled earlier keeps its time. */
    @JvmOverloads
    fun schedule(task: Task, delayNanos: Long = 0L) {
        synchronized(taskRunner) {
            if (shutdown) {
                throw IllegalStateException("$name is shut down")
            }
            if (scheduleAndDecide(task, delayNanos)) {
                taskRunner.kickCoordinator(this)
            }
        }
    }

    /** Schedules a block that runs once. */
    @JvmOverloads
    fun execute(name: String, delayNanos: Long = 0L, block: () -> Unit) {
        schedule(object : Task(name, true) {
            override fun runOnce(): Long {
                block()
                return -1L
            }
        }, delayNanos)
    }

    /** Adds or moves the task; true if it is now the first due. Callers hold the runner's lock. */
    fun scheduleAndDecide(task: Task, delayNanos: Long): Boolean {
        val existing = task.queue
        if (existing == null) {
            task.queue = this
        } else if (existing !== this) {
            throw IllegalStateException("task is in another queue")
        }
        val now = System.nanoTime()
        val executeNanoTime = now + delayNanos
        val index = futureTasks.indexOf(task)
        if (index != -1) {
            if (task.nextExecuteNanoTime <= executeNanoTime) {
                return false
            }
            futureTasks.removeAt(index)
        }
        task.nextExecuteNanoTime = executeNanoTime
        var insertAt = futureTasks.indexOfFirst { it.nextExecuteNanoTime - now > delayNanos }
        if (insertAt == -1) insertAt = futureTasks.size
        futureTasks.add(insertAt, task)
        return insertAt == 0
    }

    /** Drops every scheduled task that may be cancelled. */
    fun cancelAll() {
        synchronized(taskRunner) {
            futureTasks.removeAll { it.cancelable }
            taskRunner.kickCoordinator(this)
        }
    }

    fun shutdown() {
        synchronized(taskRunner) {
            shutdown = true
            futureTasks.removeAll { it.cancelable }
            taskRunner.kickCoordinator(this)
        }
    }

    override fun toString(): String = name
}

class TaskRunner(@JvmField val backend: Backend) {
    /** Where tasks run: a cached pool of daemon threads. */
    class Backend(threadFactory: ThreadFactory) {
        @JvmField
        val executor: ThreadPoolExecutor = ThreadPoolExecutor(
            0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory
        )

        fun execute(runnable: Runnable) {
            executor.execute(runnable)
        }
    }

    private var nextQueueName = 10000
    private val readyQueues = ArrayList<TaskQueue>()
    private var running = 0

    /** The run loop handed to the backend when work is due; the owner may set its own. */
    @JvmField
    var runnable: Runnable = Runnable {
        while (true) {
            val task = synchronized(this@TaskRunner) { nextTask() } ?: return@Runnable
            runTask(this@TaskRunner, task)
        }
    }

    fun newQueue(): TaskQueue = synchronized(this) { TaskQueue(this, "Q${nextQueueName++}") }

    /** Called with the lock held when a queue's first task changed: starts or wakes a run loop. */
    fun kickCoordinator(queue: TaskQueue) {
        if (queue.activeTask == null) {
            if (queue.futureTasks.isEmpty()) {
                readyQueues.remove(queue)
            } else if (!readyQueues.contains(queue)) {
                readyQueues.add(queue)
            }
        }
        if (running == 0 && readyQueues.isNotEmpty()) {
            running++
            backend.execute(Runnable {
                try {
                    runnable.run()
                } finally {
                    synchronized(this) { running-- }
                }
            })
        } else {
            (this as Object).notifyAll()
        }
    }

    /**
     * The next task to run, taken off its queue, waiting (with the lock held by the caller) until
     * the earliest is due; null when no queue has work.
     */
    fun nextTask(): Task? {
        while (true) {
            if (readyQueues.isEmpty()) {
                return null
            }
            val now = System.nanoTime()
            var earliest: Task? = null
            var minDelay = Long.MAX_VALUE
            for (queue in readyQueues) {
                val candidate = queue.futureTasks[0]
                val delay = maxOf(0L, candidate.nextExecuteNanoTime - now)
                if (delay < minDelay) {
                    minDelay = delay
                    earliest = candidate
                }
                if (delay == 0L) break
            }
            if (earliest != null && minDelay == 0L) {
                val queue = earliest.queue!!
                queue.futureTasks.remove(earliest)
                readyQueues.remove(queue)
                queue.activeTask = earliest
                earliest.nextExecuteNanoTime = -1L
                return earliest
            }
            val ms = minDelay / 1_000_000L
            val ns = (minDelay - ms * 1_000_000L).toInt()
            (this as Object).wait(ms, ns)
        }
    }

    fun activeQueues(): List<TaskQueue> = synchronized(this) { ArrayList(readyQueues) }

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(TaskRunner::class.java.name)

        @JvmField
        val INSTANCE = TaskRunner(Backend { r -> Thread(r, "OkHttp TaskRunner").apply { isDaemon = true } })

        /** Runs the task once under its name, then puts it back on its queue if it asks to run again. */
        @JvmStatic
        fun runTask(runner: TaskRunner, task: Task) {
            val thread = Thread.currentThread()
            val oldName = thread.name
            thread.name = task.name
            var delayNanos = -1L
            try {
                delayNanos = task.runOnce()
            } finally {
                synchronized(runner) {
                    val queue = task.queue!!
                    queue.activeTask = null
                    if (delayNanos != -1L && !queue.shutdown) {
                        queue.scheduleAndDecide(task, delayNanos)
                    }
                    if (queue.futureTasks.isNotEmpty() && !runner.readyQueues.contains(queue)) {
                        runner.readyQueues.add(queue)
                    }
                    (runner as Object).notifyAll()
                }
                thread.name = oldName
            }
        }
    }
}
