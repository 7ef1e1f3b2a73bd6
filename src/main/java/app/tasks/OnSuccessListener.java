/*
 * Callback that receives the result of a task that completed successfully.
 */
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
