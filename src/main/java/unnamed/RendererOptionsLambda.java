/*
 * A singleton one-argument function that casts its argument to DescriptorRendererOptions and
 * returns DescriptorRenderer.C applied to it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsLambda implements Function1 {
    public static final RendererOptionsLambda INSTANCE = new RendererOptionsLambda();

    public RendererOptionsLambda() {
    }

    @Override
    public Object invoke(Object p1) {
        // Any argument that is not a DescriptorRendererOptions throws ClassCastException before
        // the call.
        return DescriptorRenderer.C((DescriptorRendererOptions) p1);
    }
}
