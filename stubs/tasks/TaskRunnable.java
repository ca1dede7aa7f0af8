// Stand-in: tasks.TaskRunnable (an invented name for a library-internal runnable built with a class id), a library-internal class that only the R8-merged library lambdas in app/pipeline and app/dispatch (dead code) name; minimal stand-in with the members that code uses.
package tasks;

public class TaskRunnable implements Runnable {
    public TaskRunnable(Object owner, int classId) {}

    @Override
    public void run() {}
}
