/*
 * Stand-in for the native hcb_core library that com.zalvonix.core.HcbCoreCryptic loads. The
 * maker's cipher is unknown and is not guessed: this library encodes bytes as Base64 and decodes
 * Base64 back, and the backend stand-in encodes the limit payloads the same way.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static const char ALPHABET[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

JNIEXPORT jstring JNICALL Java_com_zalvonix_core_HcbCoreCryptic_toHcbCoreEncrypt(JNIEnv *env, jclass cls, jbyteArray sc) {
    jsize n = (*env)->GetArrayLength(env, sc);
    jbyte *in = (*env)->GetByteArrayElements(env, sc, NULL);
    char *out = malloc((size_t) (n + 2) / 3 * 4 + 1), *p = out;
    for (jsize i = 0; i < n; i += 3) {
        unsigned v = (unsigned char) in[i] << 16;
        if (i + 1 < n) v |= (unsigned char) in[i + 1] << 8;
        if (i + 2 < n) v |= (unsigned char) in[i + 2];
        *p++ = ALPHABET[v >> 18 & 63];
        *p++ = ALPHABET[v >> 12 & 63];
        *p++ = i + 1 < n ? ALPHABET[v >> 6 & 63] : '=';
        *p++ = i + 2 < n ? ALPHABET[v & 63] : '=';
    }
    *p = 0;
    (*env)->ReleaseByteArrayElements(env, sc, in, JNI_ABORT);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_com_zalvonix_core_HcbCoreCryptic_toHcbCoreDecrypt(JNIEnv *env, jclass cls, jstring data) {
    const char *in = (*env)->GetStringUTFChars(env, data, NULL);
    size_t len = strlen(in), n = 0;
    unsigned char *out = malloc(len / 4 * 3 + 3);
    unsigned v = 0, bits = 0;
    for (size_t i = 0; i < len; i++) {
        const char *c = in[i] ? strchr(ALPHABET, in[i]) : NULL;
        if (c == NULL) continue; /* padding, line breaks */
        v = v << 6 | (unsigned) (c - ALPHABET);
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            out[n++] = (unsigned char) (v >> bits);
        }
    }
    (*env)->ReleaseStringUTFChars(env, data, in);
    jbyteArray result = (*env)->NewByteArray(env, (jsize) n);
    (*env)->SetByteArrayRegion(env, result, 0, (jsize) n, (const jbyte *) out);
    free(out);
    return result;
}
