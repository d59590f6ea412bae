/*
 * Immutable event describing one media item reported by the page; JSIntf builds it and posts it on
 * EventBus, and subscribers read it through the getters. As JSIntf builds it, name is always empty
 * for audio items and uri may be empty for video items, so readers should branch on type first.
 */
package com.galrevan.autolink.edu.event;

public class EduMediaInfo {
    private String id;
    private String uri;
    private String name;
    private String type;
    private boolean isProcess;

    public EduMediaInfo(String id, String uri, String name, String type, boolean isProcess) {
        this.id = id;
        this.uri = uri;
        this.name = name;
        this.type = type;
        this.isProcess = isProcess;
    }

    public String getId() {
        return id;
    }

    public String getUri() {
        return uri;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isProcess() {
        return isProcess;
    }

    @Override
    public String toString() {
        return "EduMediaInfo{" +
                "id='" + id + '\'' +
                ", uri='" + uri + '\'' +
                ", name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", isProcess=" + isProcess +
                '}';
    }
}
