package com.rensavo.hockeydroid;

/**
 * auto-generated resource root class.
 */
public final class ResourceRoot {
}
