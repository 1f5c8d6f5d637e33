/*
 * Declares no fields, methods or constructors, so it carries no data.
 */
package com.bribetra.makeup.camera.selfie.editorcore.bean;

public class Product {
}
