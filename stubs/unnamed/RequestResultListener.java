// Stand-in for the dialog library's listener, told how a request's dialog ended.
package unnamed;

public interface RequestResultListener {
    void onRequestResult(int requestID);

    void onRequestCancelled(int requestID);
}
