/*
 * Password change answer carrying only the inherited error string and message.
 */
package com.example.mcqbank.api;

public class ApiResponseChangePassword extends ApiResponse {
}
