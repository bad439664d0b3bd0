// Stands in for the marketing and push SDK's SdkInstance under the name that Kotlin callers import.
package zj

typealias SdkInstance = sdk.SdkInstance
