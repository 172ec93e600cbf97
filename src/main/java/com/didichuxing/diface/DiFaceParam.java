package com.didichuxing.diface;

/**
 * What a face verification is started with (DiFace.start).
 */
public class DiFaceParam {
}
