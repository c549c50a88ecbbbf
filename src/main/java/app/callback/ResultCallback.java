/*
 * Generic callback that takes a T and returns a GetAgentDetailMethod.
 */
package app.callback;

public interface ResultCallback<T> {
  GetAgentDetailMethod execute(T t);
}
