/*
 * Holds one data repository per interface class; modules register theirs at start and use cases
 * look them up by the repository type they name.
 */
package com.obmevia.framework.clean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RepositoryMgr {

    private static final RepositoryMgr INSTANCE = new RepositoryMgr();

    private final Map<Class<?>, Object> repositories = new ConcurrentHashMap<>();

    public static RepositoryMgr instance() {
        return INSTANCE;
    }

    public <T> void addRepository(Class<T> key, T repository) {
        repositories.put(key, repository);
    }

    @SuppressWarnings("unchecked")
    public <T> T getRepository(Class<T> key) {
        T repository = (T) repositories.get(key);
        if (repository == null) {
            throw new IllegalStateException("no repository registered for " + key.getName());
        }
        return repository;
    }
}
