/*
 * Stateless function object, shared through INSTANCE. It casts its argument to
 * DescriptorRendererOptions, passes it to DescriptorRenderer.L and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptions;

public class RendererOptionsMapper implements Function1 {
    public static final RendererOptionsMapper INSTANCE = new RendererOptionsMapper();

    @Override
    public Object invoke(Object options) {
        return DescriptorRenderer.L((DescriptorRendererOptions) options);
    }
}
