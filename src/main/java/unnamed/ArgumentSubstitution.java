/*
 * Maps type-parameter types to type arguments by position. e(key) resolves the key to a type
 * parameter, uses that parameter's index into the parameters array, and returns the argument
 * stored at the same index. b() returns the stored flag, and f() reports whether there are no
 * arguments.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArgumentSubstitution extends kotlin.reflect.jvm.internal.impl.types.p {
	/**
	 * Read by index in e: parameters[i] is checked against the looked-up parameter, and
	 * arguments[i] is what gets returned.
	 */
	public final TypeParameterDescriptor[] parameters;
	public final TypeProjection[] arguments;
	public final boolean allowEmpty;

	/**
	 * Bit 4 of i replaces b with false. For example, i = 4 gives false whatever b is, and i = 0
	 * keeps b.
	 */
	public ArgumentSubstitution(TypeParameterDescriptor[] typeParameterDescriptors, TypeProjection[] typeProjections, boolean b, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this(typeParameterDescriptors, typeProjections, (i & 4) != 0 ? false : b);
	}

	@Override
	public boolean b() {
		return allowEmpty;
	}

	@Override
	@Nullable
	public TypeProjection e(@NotNull KotlinType key) {
		Intrinsics.checkNotNullParameter(key, "key");
		ClassifierDescriptor descriptor = key.I0().e();
		TypeParameterDescriptor typeParameterDescriptor;
		if (descriptor instanceof TypeParameterDescriptor) {
			typeParameterDescriptor = (TypeParameterDescriptor) descriptor;
		} else {
			typeParameterDescriptor = null;
		}

		if (typeParameterDescriptor == null) {
			return null;
		} else {
			int index = typeParameterDescriptor.getIndex();
			TypeParameterDescriptor[] parameters = this.parameters;
			// Both the bounds check and the g() comparison must pass. With two parameters, an
			// index of 2 returns null, and an index of 1 returns arguments[1] only when
			// parameters[1].g() equals the key's g().
			return index < parameters.length && Intrinsics.areEqual(parameters[index].g(), typeParameterDescriptor.g()) ? arguments[index] : null;
		}
	}

	@Override
	public boolean f() {
		return this.arguments.length == 0;
	}

	public final TypeProjection[] getArguments() {
		return arguments;
	}

	public final TypeParameterDescriptor[] getParameters() {
		return parameters;
	}

	public ArgumentSubstitution(TypeParameterDescriptor[] parameters, TypeProjection[] arguments, boolean allowEmpty) {
		super();
		Intrinsics.checkNotNullParameter(parameters, "parameters");
		Intrinsics.checkNotNullParameter(arguments, "arguments");

		this.parameters = parameters;
		this.arguments = arguments;
		this.allowEmpty = allowEmpty;
		int parameterCount = parameters.length;
		int argumentCount = arguments.length;
	}

	public ArgumentSubstitution(List parameters, List arguments) {
		// The lists are copied into typed arrays, and mask 4 fixes the flag to false.
		this((TypeParameterDescriptor[]) parameters.toArray(new TypeParameterDescriptor[0]), (TypeProjection[]) arguments.toArray(new TypeProjection[0]), false, 4, null);
	}
}
