package api;

public class FileDownloader {
}
