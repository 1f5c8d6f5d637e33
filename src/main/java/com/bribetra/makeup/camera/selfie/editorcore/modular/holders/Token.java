/*
 * Declares an empty class without fields or methods.
 */
package com.bribetra.makeup.camera.selfie.editorcore.modular.holders;

public class Token {
}
