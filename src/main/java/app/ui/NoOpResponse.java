package app.ui;

import network.ErrorCallback;
import network.ResponseError;
import network.SuccessCallback;

public final class NoOpResponse implements ErrorCallback, SuccessCallback {
    public NoOpResponse(int i) {}

    @Override
    public final void onErrorResponse(ResponseError error) {
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String)object;
    }
}
