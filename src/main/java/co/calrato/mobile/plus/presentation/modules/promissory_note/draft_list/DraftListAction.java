/*
 * Defines the actions a consumer of the draft list can receive, each a subclass of the abstract
 * DraftListAction, so the consumer branches on the concrete type. GetDraftList,
 * RemoveHeadFromQueue and CancelDraftList carry no data and expose a shared INSTANCE, but their
 * constructors stay public. Because their equals accepts any object of the same class, a fresh
 * instance still equals INSTANCE. PublishFinalize is the only action with a payload, two long
 * values, and it compares by both of them.
 */
package co.calrato.mobile.plus.presentation.modules.promissory_note.draft_list;

public abstract class DraftListAction {

    public static final class GetDraftList extends DraftListAction {
        public static final GetDraftList INSTANCE = new GetDraftList();

        public GetDraftList() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetDraftList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -808359664;
        }

        @Override
        public String toString() {
            return "GetPromissoryDraftList";
        }
    }

    /**
     * Carries no data and follows the same equality rule as GetDraftList; its toString text,
     * OnRemoveHeadFromQueue, differs from the class name, so search logs for that text.
     */
    public static final class RemoveHeadFromQueue extends DraftListAction {
        public static final RemoveHeadFromQueue INSTANCE = new RemoveHeadFromQueue();

        public RemoveHeadFromQueue() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RemoveHeadFromQueue)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2051231600;
        }

        @Override
        public String toString() {
            return "OnRemoveHeadFromQueue";
        }
    }

    public static final class PublishFinalize extends DraftListAction {
        /**
         * Used as given; equals compares it before documentId and hashCode weights it by 31.
         */
        public final long rrn;
        public final long documentId;

        public PublishFinalize(long rrn, long documentId) {
            this.rrn = rrn;
            this.documentId = documentId;
        }

        public final long getDocumentId() {
            return this.documentId;
        }

        public final long getRrn() {
            return this.rrn;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PublishFinalize)) {
                return false;
            }
            // The instanceof check above has already passed, so this cast cannot fail.
            PublishFinalize other = (PublishFinalize) o;
            if (this.rrn != other.rrn) {
                return false;
            }
            return this.documentId == other.documentId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high and low 32 bits of each value, so large values still
            // spread. For example, rrn=2 and documentId=5 give 2*31+5=67, while swapping the two
            // values gives 5*31+2=157.
            return Long.hashCode(this.rrn) * 31 + Long.hashCode(this.documentId);
        }

        @Override
        public String toString() {
            return "PublishFinalize(rrn=" + this.rrn + ", id=" + this.documentId + ")";
        }
    }

    /**
     * Carries no data; like the other payload-free actions, any instance equals INSTANCE and its
     * hash is a fixed constant.
     */
    public static final class CancelDraftList extends DraftListAction {
        public static final CancelDraftList INSTANCE = new CancelDraftList();

        public CancelDraftList() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CancelDraftList)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 682462404;
        }

        @Override
        public String toString() {
            return "CancelPromissoryDraftList";
        }
    }
}
