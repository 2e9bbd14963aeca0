/*
 * Empty public class that declares no fields, methods or constructors.
 */
package com.downloader.playerhd;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
