// Stand-in for androidx.core.app.JobIntentService under a shortened package (the real member names are kept).
package k4;

public abstract class JobIntentService extends androidx.core.app.JobIntentService {
}
