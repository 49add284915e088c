/*
 * Two progress states: nothing yet (NONE) and success (SUCCESS).
 */
package com.ralletix.easythumb.service.remote

enum class Progress { NONE, SUCCESS }
