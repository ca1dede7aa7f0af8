// Stand-in: TaskScheduler, an invented name for a library-internal scheduler with a work queue that the
// captured library lambdas in src/main/java/app/dispatch (dead code) name; minimal stand-in with the
// members that code uses.
package app.dispatch

class TaskScheduler {
    val workQueue = WorkQueue()

    class WorkQueue {
        fun enqueue(task: Runnable) {}
    }
}
