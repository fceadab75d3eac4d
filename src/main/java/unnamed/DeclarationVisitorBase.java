/*
 * Gives default behaviour for a visitor over Kotlin reflection descriptors, where each visit
 * method forwards to a more general one. Function-like descriptors (constructors, property getters
 * and setters) all go to the abstract visitFunctionDescriptor, which subclasses must supply. Value
 * parameters go through visitVariable. Every other kind shown ends at visitDeclarationDescriptor,
 * which returns null. A subclass that overrides a general method therefore changes the result for
 * every kind that forwards to it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorVisitor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.VariableDescriptor;

public abstract class DeclarationVisitorBase implements DeclarationDescriptorVisitor<Object, Object> {
   public Object visitClassDescriptor(ClassDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   /**
    * A constructor is handled as a function, so it reaches the subclass's visitFunctionDescriptor.
    */
   public Object visitConstructorDescriptor(ConstructorDescriptor descriptor, Object data) {
      return this.visitFunctionDescriptor(descriptor, data);
   }

   /**
    * This is the end of every non-function chain. Returning null means the visitor yields no
    * result for those descriptors unless a subclass overrides this method.
    */
   public Object visitDeclarationDescriptor(DeclarationDescriptor descriptor, Object data) {
      return null;
   }

   /**
    * This is the one method a subclass must write. Constructors, getters and setters all arrive
    * here as well as plain functions.
    */
   public abstract Object visitFunctionDescriptor(FunctionDescriptor descriptor, Object data);

   public Object visitModuleDeclaration(ModuleDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   public Object visitPackageFragmentDescriptor(PackageFragmentDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   public Object visitPackageViewDescriptor(PackageViewDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   /**
    * Getters and setters both go to the function handler, so accessors are treated like any other
    * function.
    */
   public Object visitPropertyGetterDescriptor(PropertyGetterDescriptor descriptor, Object data) {
      return this.visitFunctionDescriptor(descriptor, data);
   }

   public Object visitPropertySetterDescriptor(PropertySetterDescriptor descriptor, Object data) {
      return this.visitFunctionDescriptor(descriptor, data);
   }

   public Object visitReceiverParameterDescriptor(ReceiverParameterDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   public Object visitTypeAliasDescriptor(TypeAliasDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   public Object visitTypeParameterDescriptor(TypeParameterDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }

   /**
    * A value parameter takes two steps: first visitVariable, then visitDeclarationDescriptor.
    * Overriding visitVariable also changes the result for parameters.
    */
   public Object visitValueParameterDescriptor(ValueParameterDescriptor descriptor, Object data) {
      return this.visitVariable(descriptor, data);
   }

   /**
    * With no override, variables end up returning null, like the other non-function descriptors.
    */
   public Object visitVariable(VariableDescriptor descriptor, Object data) {
      return this.visitDeclarationDescriptor(descriptor, data);
   }
}
