/*
 * Marks a module's data source interface, the key under which RepositoryMgr keeps it.
 */
package com.obmevia.framework.clean.base;

public interface DataRepository {
}
