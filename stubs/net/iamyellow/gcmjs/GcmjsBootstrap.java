// Stand-in of the gcmjs module's native bootstrap: empty, the module is not rebuilt.
package net.iamyellow.gcmjs;

public class GcmjsBootstrap
{
}
