// Stand-in for Fabric Loader's EnvType (net.fabricmc.api.EnvType): the two sides a class may be meant for.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
