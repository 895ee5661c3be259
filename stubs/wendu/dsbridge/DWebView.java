// DSBridge stand-in: a WebView whose page calls the Java API object's @JavascriptInterface methods as _dsbridge.call(name, argsJson).
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.concurrent.FutureTask;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each public method of api taking one JSONObject and marked @JavascriptInterface can be called
     * from the page; it runs on the main thread and its result comes back as a string ("" for none).
     */
    public void setJavascriptInterface(final Object api) {
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String args) throws Exception {
                // Only one-argument API methods are found here, so an async method taking a
                // CompletionHandler as well throws NoSuchMethodException in this stub, unlike
                // DSBridge, which also calls such async methods.
                final Method method = api.getClass().getMethod(methodName, JSONObject.class);
                if (!method.isAnnotationPresent(JavascriptInterface.class))
                    throw new NoSuchMethodException(methodName);
                final JSONObject params = new JSONObject(args == null || args.isEmpty() ? "{}" : args);
                FutureTask<Object> task = new FutureTask<>(() -> method.invoke(api, params));
                if (Looper.myLooper() == Looper.getMainLooper())
                    task.run();
                else
                    new Handler(Looper.getMainLooper()).post(task);
                Object result = task.get();
                return result == null ? "" : result.toString();
            }
        }, "_dsbridge");
    }
}
