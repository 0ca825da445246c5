/* Stand-in for the native Velrora SDK library: a gesture visual keeps only whether it is
 * selected and its point; the AR engine and renderer are not rebuilt. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

typedef struct { int selected; float x, y; } Visual;

#define FN(type, name) JNIEXPORT type JNICALL Java_com_velrora_sdk_jni_VelroraSDKJNI_##name
#define SELF JNIEnv *env, jclass cls, jlong self
#define V ((Visual *)(size_t)self)

static FILE *openPath(JNIEnv *env, jstring path, const char *mode) {
	const char *name = (*env)->GetStringUTFChars(env, path, NULL);
	FILE *f = fopen(name, mode);
	(*env)->ReleaseStringUTFChars(env, path, name);
	return f;
}

FN(jlong, new_1GestureVisual)(SELF, jobject sdk) {
	return (jlong)(size_t)calloc(1, sizeof(Visual));
}

FN(void, delete_1GestureVisual)(SELF) { free(V); }

FN(void, GestureVisual_1reset)(SELF, jobject o) { *V = (Visual){0}; }

FN(void, GestureVisual_1select)(SELF, jobject o, jfloat x, jfloat y) { *V = (Visual){1, x, y}; }

FN(void, GestureVisual_1deselect)(SELF, jobject o) { V->selected = 0; }

FN(void, GestureVisual_1handleMovement)(SELF, jobject o, jfloat dx, jfloat dy) {
	if (V->selected) {
		V->x += dx;
		V->y += dy;
	}
}

FN(jboolean, GestureVisual_1saveARELScene)(SELF, jobject o, jstring path) {
	FILE *f = openPath(env, path, "w");
	int ok = f && fprintf(f, "%.9g %.9g\n", V->x, V->y) > 0;
	return f && !fclose(f) && ok;
}

FN(jboolean, GestureVisual_1loadARELScene)(SELF, jobject o, jstring file, jstring dynamicPath) {
	FILE *f = openPath(env, file, "r");
	float x, y;
	int ok = f && fscanf(f, "%f %f", &x, &y) == 2;
	if (f) fclose(f);
	if (ok) *V = (Visual){V->selected, x, y};
	return ok;
}
