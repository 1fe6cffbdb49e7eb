/* Stand-in for the native library of the MSA device-id (OAID) SDK, libmsaoaidsec.so, which
 * MyApplication loads at start: the SDK's Java side here is a stand-in that needs nothing from it,
 * so the library only has to load. The build compiles it for this machine into target/. */
int msaoaidsec_loaded(void) {
    return 1;
}
