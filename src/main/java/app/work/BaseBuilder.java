package app.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Base of the request builders: a fresh id, the worker class and the tags, read by the request.
 */
public abstract class BaseBuilder {
    public final UUID first = UUID.randomUUID();
    public final Class<?> second;
    public final Set<String> third = new LinkedHashSet<>();

    protected BaseBuilder(Class<?> workerClass) {
        this.second = workerClass;
    }
}
