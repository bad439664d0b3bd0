package app.work;

import java.util.Set;
import java.util.UUID;

/**
 * Base of the requests: the id, worker class and tags that their builder held.
 */
public abstract class BaseRequest {
    public final UUID id;
    public final Class<?> workerClass;
    public final Set<String> tags;

    protected BaseRequest(UUID id, Class<?> workerClass, Set<String> tags) {
        this.id = id;
        this.workerClass = workerClass;
        this.tags = tags;
    }
}
