/*
 * Builds the Android implementations of the SDK's UI, device-context and string services, keeps
 * them in fields and registers itself through Factory.registerFactory. After that the create
 * methods hand out those same instances on every call.
 */
package org.elvatro;

import android.content.Context;

import org.elvatro.mss.msau.sdk.android.AndroidStringProducer;
import org.elvatro.mss.msau.sdk.android.AndroidUIUtil;
import org.elvatro.mss.msau.sdk.android.SdkAndroidComponents;
import org.elvatro.mss.msau.sdk.context.Factory;
import org.elvatro.mss.msau.sdk.context.IDeviceContext;
import org.elvatro.mss.msau.sdk.context.IStringProducer;
import org.elvatro.mss.msau.sdk.context.IUIUtil;
import org.elvatro.mss.msau.sdk.context.SdkContext;
import org.elvatro.mss.msau.sdk.core.util.exception.MSAUSDKException;

public final class AndroidFactory extends Factory {
    public final EkycState sdkConfig;
    public final AndroidUIUtil uiUtil;
    public final AndroidDeviceContext deviceContext;
    public final AndroidStringProducer stringProducer;

    /**
     * Registration comes last, once every field is set and SdkContext.instance points at
     * components that read the device spec from this factory's device context. If
     * AndroidDeviceContext throws, this factory is not registered.
     */
    public AndroidFactory(Context context, EkycState settings) throws MSAUSDKException {
        this.uiUtil = new AndroidUIUtil(context);
        this.sdkConfig = settings;
        this.deviceContext = new AndroidDeviceContext(context);
        this.stringProducer = new AndroidStringProducer(context);
        SdkContext.instance = new SdkAndroidComponents(deviceContext::getDeviceSpec);

        Factory.registerFactory(this);
    }

    public static final int isDarkMode;

    static {
        isDarkMode = 0;
    }

    public final IDeviceContext createDeviceContextInstance() {
        return this.deviceContext;
    }

    public final IStringProducer createStringProducerInstance() {
        return this.stringProducer;
    }

    public final IUIUtil createUIUtilInstance() {
        return this.uiUtil;
    }
}
