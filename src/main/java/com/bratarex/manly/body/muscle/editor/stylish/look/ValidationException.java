/*
 * Unchecked exception that DependencyValidator throws when a listed class cannot be loaded.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

class ValidationException extends RuntimeException{}
