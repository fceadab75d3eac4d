/*
 * Wraps a list of requirements read from a ProtoRequirementTable. Companion.fromTable returns the
 * shared EMPTY instance when the table has no requirements and otherwise wraps the list the table
 * returns.
 */
package unnamed;

import java.util.List;

public final class RequirementSet
{
  public static final Companion Companion = new Companion(null);
  public static final RequirementSet EMPTY = new RequirementSet(CollectionsKt.m());
  public final List requirements;
  
  /**
   * Delegates to the list constructor; the marker is ignored.
   */
  public RequirementSet(List list, ConstructorMarker marker)
  {
    this(list);
  }
  
  public static final RequirementSet getEmpty()
  {
    return EMPTY;
  }
  
  public RequirementSet(List list)
  {
    requirements = list;
  }
  
  public static final class Companion
  {
    public Companion(ConstructorMarker marker)
    {
      this();
    }
    
    public Companion() {}
    
    public final RequirementSet empty()
    {
      return RequirementSet.getEmpty();
    }
    
    public final RequirementSet fromTable(ProtoRequirementTable table)
    {
      Intrinsics.checkNotNullParameter(table, "table");
      // A zero count short-circuits, so every empty table yields the one shared EMPTY object.
      if (table.getRequirementCount() == 0) {
        return empty();
      }
      List requirementList = table.getRequirementList();
      Intrinsics.checkNotNullExpressionValue(requirementList, "getRequirementList(...)");
      return new RequirementSet(requirementList, null);
    }
  }
}
