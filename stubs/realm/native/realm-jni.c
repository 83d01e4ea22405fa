/*
 * Stands in for Realm Java's native library (librealm-jni.so). The Realm stand-in in stubs/realm
 * is pure Java, so this library exports nothing: it only lets
 * ReLinker.loadLibrary(context, "realm-jni") in OnMobileApplication find a librealm-jni.so on
 * java.library.path. Built with: gcc -shared -fPIC -o target/native/librealm-jni.so
 */
