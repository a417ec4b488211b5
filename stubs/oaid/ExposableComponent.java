// Stand-in for the device advertising-id (OAID) SDK, which no registry serves. No device here has
// an advertising-id service, so every request fails and the app goes on without an OAID.
package oaid;

public final class ExposableComponent {
    public interface Callback {
        void onSuccess(String oaid);

        void onFail(int code, String msg);
    }

    private ExposableComponent() {
    }

    public static void requestOaid(Callback callback) {
        callback.onFail(-1, "no OAID service on this device");
    }
}
