package com.elmelia.gpsmapcamera;

/**
 * Has no members. init registers an instance of it with the initializer.
 */
public final class InstertialUtils$2 {}
