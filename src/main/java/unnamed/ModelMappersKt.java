/*
 * Copies the four string fields of a RawMetadata into a new ParsedMetadata without changing them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelMappersKt {
    public static final ParsedMetadata toDomainModel(RawMetadata raw) {
        Intrinsics.checkNotNullParameter(raw, "<this>");
        String local = raw.getLocal();
        String exit = raw.getExit();
        String cango = raw.getCanGo();
        String tag = raw.getTag();
        // The constructor takes tag first, then local, exit and canGo.
        ParsedMetadata metadata = new ParsedMetadata(tag, local, exit, cango);
        return metadata;
    }
}
