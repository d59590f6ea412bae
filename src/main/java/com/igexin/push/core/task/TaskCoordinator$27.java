/*
 * A task subclass that, when executed, passes its inherited taskData to a static TaskCoordinator
 * method, after first calling TaskCoordinator.getInstance().
 */
package com.igexin.push.core.task;

public final class TaskCoordinator$27
extends com.igexin.push.task.AbstractTask {
    final TaskCoordinator owner;

    /**
     * Stores the creating coordinator in owner.
     */
    public TaskCoordinator$27(TaskCoordinator coordinator) {
        this.owner = coordinator;
    }

    @Override
    public final void execute() throws Exception {
        TaskCoordinator.getInstance();
        // hands the task's inherited data to the coordinator
        TaskCoordinator.access$44200(this.taskData);
    }
}
