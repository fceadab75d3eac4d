/*
 * Turns compiler-made callable references into runtime reflection objects. Each function or
 * property reference becomes the matching Impl, built from its owner, name, signature and bound
 * receiver. Java classes map to Kotlin class or package containers.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase
import kotlin.reflect.KClass
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.KFunction
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.KProperty0
import kotlin.reflect.KProperty1
import kotlin.reflect.jvm.internal.EmptyContainerForLocal
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl

internal open class ReflectionFactoryImpl : ReflectionFactory() {
    override fun function(f: FunctionReference): KFunction<*> =
        KFunctionImpl(f.getOwnerOrDefault(), f.name, f.signature, f.boundReceiver)

    override fun createKotlinClass(javaClass: Class<*>): KClass<*> =
        javaClass.getOrCreateKotlinClass()

    /**
     * moduleName is ignored, so the result depends only on the Java class.
     */
    override fun getOrCreateKotlinPackage(javaClass: Class<*>, moduleName: String): KDeclarationContainer =
        javaClass.getOrCreateKotlinPackage()

    override fun mutableProperty0(p: MutablePropertyReference0): KMutableProperty0<*> =
        KMutableProperty0Impl(p.getOwnerOrDefault(), p.name, p.signature, p.boundReceiver)

    override fun mutableProperty1(p: MutablePropertyReference1): KMutableProperty1<*, *> =
        KMutableProperty1Impl(p.getOwnerOrDefault(), p.name, p.signature, p.boundReceiver)

    override fun property0(p: PropertyReference0): KProperty0<*> =
        KProperty0Impl(p.getOwnerOrDefault(), p.name, p.signature, p.boundReceiver)

    override fun property1(p: PropertyReference1): KProperty1<*, *> =
        KProperty1Impl(p.getOwnerOrDefault(), p.name, p.signature, p.boundReceiver)

    /**
     * Casts and delegates, so both overloads share one descriptor lookup.
     */
    override fun renderLambdaToString(lambda: Lambda<*>): String =
        renderLambdaToString(lambda as FunctionBase<*>)

    override fun renderLambdaToString(lambda: FunctionBase<*>): String {
        // A null at any step, such as no KFunction or one that is not a KFunctionImpl, falls back
        // to the base rendering.
        val descriptor = lambda.asKFunction()?.asKFunctionImpl()?.descriptor
            ?: return super.renderLambdaToString(lambda)
        return LambdaRenderer.renderLambda(descriptor)
    }

    /**
     * Owners that are not KDeclarationContainerImpl, such as local declarations, get
     * EmptyContainerForLocal, so every Impl constructor above gets a container.
     */
    private fun CallableReference.getOwnerOrDefault(): KDeclarationContainerImpl =
        owner as? KDeclarationContainerImpl ?: EmptyContainerForLocal
}
