/*
 * Two navigation constants; SuccessCollector posts LOADED on the success path.
 */
package securityquestions;

public final class ResultState extends OpenUrlEvent {
   public static final ResultState LOADING = new ResultState();
   public static final ResultState LOADED = new ResultState();
}
