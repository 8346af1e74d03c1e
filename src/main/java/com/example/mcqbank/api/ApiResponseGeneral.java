/*
 * Plain answer with just the inherited error string and message, as read after registration.
 */
package com.example.mcqbank.api;

public class ApiResponseGeneral extends ApiResponse {
}
