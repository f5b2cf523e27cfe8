/*
 * Four initialization states returned by EsRuntime.getInitStatus: uninitialized, blocked, success
 * and error.
 */
package app.runtime;

public enum InitStatus {
    STATUS_UNINIT,
    STATUS_BLOCK,
    STATUS_SUCCESS,
    STATUS_ERROR
}
