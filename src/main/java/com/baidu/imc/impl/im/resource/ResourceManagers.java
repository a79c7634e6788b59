/*
 * Holds one process-wide pair of local and remote resource managers, created by initialize from
 * the given options. getInstance returns null until initialize has run. The setters can swap in
 * other managers, while the default getters keep returning the built-in ones.
 */
package com.baidu.imc.impl.im.resource;

import com.baidu.imc.client.LocalResourceManager;
import com.baidu.imc.client.RemoteResourceManager;

/**
 * Manager for local and remote resources.
 *
 */
public class ResourceManagers {

  /**
   * Volatile so that a thread passing the unsynchronized null check in initialize sees a fully
   * constructed instance.
   */
  private static volatile ResourceManagers instance;

  private LocalResourceManager localResourceManager;
  private RemoteResourceManager remoteResourceManager;

  private DefaultLocalResourceManager defaultLocalResourceManager =
      new DefaultLocalResourceManager();
  private DefaultRemoteResourceManager defaultRemoteResourceManager;

  public static ResourceManagers getInstance() {
    return instance;
  }

  public static void initialize(ResourceOptions options) {
    // Once an instance exists, later calls return here, and their options are ignored.
    if (null == instance) {
      synchronized (ResourceManagers.class) {
        if (null == instance) {
          instance = new ResourceManagers(options);
        }
      }
    }
  }

  private ResourceManagers(ResourceOptions options) {
    localResourceManager = defaultLocalResourceManager;
    // The default remote manager is given the default local manager, so a later
    // setLocalResourceManager call does not change what it uses.
    defaultRemoteResourceManager = new DefaultRemoteResourceManager(localResourceManager, options);
    remoteResourceManager = defaultRemoteResourceManager;
  }

  public LocalResourceManager getLocalResourceManager() {
    return localResourceManager;
  }

  public void setLocalResourceManager(final LocalResourceManager localResourceManager) {
    this.localResourceManager = localResourceManager;
  }

  public RemoteResourceManager getRemoteResourceManager() {
    return remoteResourceManager;
  }

  public void setRemoteResourceManager(final RemoteResourceManager remoteResourceManager) {
    this.remoteResourceManager = remoteResourceManager;
  }

  /**
   * Returns the built-in manager even after setLocalResourceManager has replaced the active one.
   */
  public LocalResourceManager getDefaultLocalResourceManager() {
    return defaultLocalResourceManager;
  }

  public RemoteResourceManager getDefaultRemoteResourceManager() {
    return defaultRemoteResourceManager;
  }
}
