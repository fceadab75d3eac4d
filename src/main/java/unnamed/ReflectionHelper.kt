/*
 * Picks one reflection factory when the file loads and sends every top-level helper through it.
 * The full implementation is used when it can be created by reflection; otherwise the basic
 * ReflectionFactory is used. The helpers turn references, classes and lambdas into their reflected
 * forms or into rendered strings.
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

@JvmField
val reflectionFactory : ReflectionFactory = createKotlinReflectionFactory()

// Uses the full reflection implementation when it can be instantiated, otherwise the basic factory.
private fun createKotlinReflectionFactory() : ReflectionFactory {
    var factory: ReflectionFactory? = null
    try {
        // Creates the factory through Java reflection, so the code still runs when that class is
        // missing or can't be instantiated.
        factory = ReflectionFactoryImpl::class.java.newInstance() as ReflectionFactory?
    } catch (e : ClassCastException) {
    } catch (e : ClassNotFoundException) {
    } catch (e : InstantiationException) {
    } catch (e : IllegalAccessException) {
    }
    // Any of the four caught exceptions leaves factory null, and then the basic factory is used.
    return factory ?: ReflectionFactory()
}

/**
 * One shared empty array that callers can reuse.
 */
@JvmField
val emptyKClasses : Array<KClass<out Any>> = arrayOf()

fun functionOf(reference: BaseFunctionReference): KFunction<*> = reflectionFactory.function(reference)

/**
 * Returns whatever KClass the chosen factory maps this Java class to.
 */
public fun Class<*>.kotlin(): KClass<*> = reflectionFactory.getOrCreateKotlinClass(this)

fun packageOf(c: Class<*>): KDeclarationContainer = reflectionFactory.getOrCreateKotlinPackage(c, "")

fun mutableProperty0Of(reference: MutablePropertyReference0): KMutableProperty0<*> = reflectionFactory.mutableProperty0(reference)

fun mutableProperty1Of(reference: MutablePropertyReference1): KMutableProperty1<*, *> = reflectionFactory.mutableProperty1(reference)

fun property0Of(reference: PropertyReference0): KProperty0<*> = reflectionFactory.property0(reference)

fun property1Of(reference: PropertyReference1): KProperty1<*, *> = reflectionFactory.property1(reference)

fun typeOf(lambda: ArityLambda): String = reflectionFactory.renderType(lambda)

public fun renderLambdaToString(lambda: FunctionBase<*>): String = reflectionFactory.renderLambdaToString(lambda)
