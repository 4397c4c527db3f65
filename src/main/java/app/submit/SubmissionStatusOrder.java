/*
 * Fixed display order for content list types, from uploads in progress through archived. The
 * comparator ranks two types by their index in that array. Sorting a list with it therefore
 * follows the array's order.
 */
package app.submit;

import com.weldatra.advodroid.AppConstants;

import kotlin.collections.ArraysKt;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public abstract class SubmissionStatusOrder {

	/**
	 * The comparator reads this array on every compare, so this order is the sort order.
	 */
	public static final AppConstants.ContentListType[] statusOrder = new AppConstants.ContentListType[]{
			AppConstants.ContentListType.UPLOAD_IN_PROGRESS,
			AppConstants.ContentListType.DRAFT_IN_PROGRESS,
			AppConstants.ContentListType.DRAFT,
			AppConstants.ContentListType.PUBLISHED,
			AppConstants.ContentListType.PENDING,
			AppConstants.ContentListType.SCHEDULED,
			AppConstants.ContentListType.ARCHIVED};

	// Orders content list types by their position in statusOrder
	public static final Comparator<AppConstants.ContentListType> comparator =
			(o1, o2) -> ComparisonsKt.compareValues(ArraysKt.indexOf(getStatusOrder(), o1),
					ArraysKt.indexOf(getStatusOrder(), o2));

	public static final Comparator<AppConstants.ContentListType> getComparator() {
		return comparator;
	}

	public static final AppConstants.ContentListType[] getStatusOrder() {
		return statusOrder;
	}
}
