/*
 * Answers package queries by scanning a fixed collection of package fragments passed in at
 * construction. Name lookups compare each fragment's fully qualified name with the requested one.
 * They either append matches to the caller's collection, return matches in a new list, or only
 * report whether any match exists. Sub-package queries turn every fragment into its name and keep
 * the names whose parent is the requested package.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderOptimized;

public final class CollectionPackageFragmentProvider implements PackageFragmentProviderOptimized {
    
    /**
     * Scanned in iteration order on every query. Nothing is indexed or cached, so each call costs
     * time proportional to the collection's size.
     */
    public final Collection<? extends PackageFragmentDescriptor> packageFragments;
    
    public CollectionPackageFragmentProvider(final Collection<? extends PackageFragmentDescriptor> collection) {
        Intrinsics.checkNotNullParameter(collection, "packageFragments");
        this.packageFragments = collection;
    }
    
    /**
     * These two adapters have the shapes that the sequence map and filter steps in
     * getSubPackagesOf need.
     */
    public static FqName mapToFqName(final PackageFragmentDescriptor descriptor) {
        return toFqName(descriptor);
    }
    
    public static boolean filterSubPackage(final FqName fqName, final FqName candidate) {
        return isDirectSubPackage(fqName, candidate);
    }
    
    public static final FqName toFqName(final PackageFragmentDescriptor it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getFqName();
    }
    
    // True when the candidate is not the root and its parent is the given package
    public static final boolean isDirectSubPackage(final FqName fqName, final FqName it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isRoot() && Intrinsics.areEqual(it.parent(), fqName);
    }
    
    @Override
    public void collectPackageFragments(final FqName fqName, final Collection<PackageFragmentDescriptor> result) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(result, "packageFragments");
        // Matches are added to the caller's collection without clearing it first, so earlier
        // contents stay and duplicate fragments are kept.
        for (final Object next : this.packageFragments) {
            PackageFragmentDescriptor pkg = (PackageFragmentDescriptor)next;
            if (Intrinsics.areEqual(pkg.getFqName(), fqName)) {
                result.add((PackageFragmentDescriptor)next);
            }
        }
    }
    
    @Override
    public boolean isEmpty(final FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        final Collection<? extends PackageFragmentDescriptor> packageFragments = this.packageFragments;
        boolean b = true;
        // The result stays true for an empty collection. Otherwise the scan stops at the first
        // fragment whose name matches and turns the result false.
        if (!(packageFragments instanceof Collection) || !((Collection)packageFragments).isEmpty()) {
            final Iterator<? extends PackageFragmentDescriptor> iterator = packageFragments.iterator();
            while (iterator.hasNext()) {
                if (Intrinsics.areEqual(iterator.next().getFqName(), fqName)) {
                    b = false;
                    break;
                }
            }
        }
        return b;
    }
    
    @Override
    public List<PackageFragmentDescriptor> getPackageFragments(final FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        final Collection<? extends PackageFragmentDescriptor> packageFragments = this.packageFragments;
        // Builds a fresh list on each call, holding matches in the collection's iteration order.
        // If nothing matches, the list is empty.
        final ArrayList arrayList = new ArrayList();
        for (final Object next : packageFragments) {
            PackageFragmentDescriptor pkg = (PackageFragmentDescriptor)next;
            if (Intrinsics.areEqual(pkg.getFqName(), fqName)) {
                arrayList.add((PackageFragmentDescriptor)next);
            }
        }
        return (List<PackageFragmentDescriptor>)arrayList;
    }
    
    @Override
    public Collection getSubPackagesOf(final FqName fqName, final Function1 function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(function1, "nameFilter");
        // Names are not deduplicated, so two fragments of the same child package yield that name
        // twice.
        return SequencesKt.toList(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence((Iterable)this.packageFragments), (Function1<PackageFragmentDescriptor, FqName>)CollectionPackageFragmentProvider::mapToFqName), (Function1<FqName, Boolean>)it -> filterSubPackage(fqName, it)));
    }
}
